/*
 * Copies, compares and clones objects through their public fields, pairing source and target
 * fields by name. Every operation starts from getFieldsMap, which builds a name-to-Field map from
 * Class.getFields and keeps it in a static cache keyed by class while caching is on. copyFields
 * and getFieldDifferences walk the source's fields and act only on names the target also has, so
 * the two objects may be of different classes. cloneObject builds a new instance and fills it
 * through copyFields.
 */
package com.wellatec.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ClassFieldMapper
{
  private static boolean cacheOn = true;
  /**
   * Maps each Class to its name-to-Field map; getFieldsMap adds entries only while cacheOn is
   * true, and only clearCache removes them.
   */
  static private HashMap classFields = new HashMap();
  
  /**
   * Switching caching off stops new entries but keeps existing ones, which getFieldsMap still
   * returns.
   */
  public static void setCacheOn(boolean _cacheOn)
  {
    cacheOn = _cacheOn;
  }
  
  public static boolean getCacheOn()
  {
    return cacheOn;
  }
  
  /**
   * Returns the live cache itself, so changes made through it affect later lookups.
   */
  public static HashMap getCachedClassFields()
  {
    return classFields;
  }
  
  public static void copyFields( Object source, Object target  )
  {
    ClassFieldMapper.copyFields( source, target, new ArrayList() );
  }

  public static void copyFields( Object source, Object target, List fieldsToExclude  )
  {
    // fieldsToExclude must not be null, since its size is read here.
    boolean checkFieldsToExclude = fieldsToExclude.size() > 0;
    
    Collection sourceFields = getFieldsList( source );
    HashMap targetFields = getFieldsMap( target );
    
    Iterator iterator = sourceFields.iterator();
    
    while( iterator.hasNext() )
    {
      Field sourceField = (Field)iterator.next();
      
      if( checkFieldsToExclude )
      {
        if( fieldsToExclude.contains( sourceField.getName() ) )
        {
          continue;
        }
      }
      
      // A source field with no public field of the same name on the target is skipped without any
      // message.
      Field targetField = (Field)targetFields.get( sourceField.getName() );
      
      if( targetField != null ){
        
        // Final target fields are skipped. A failure on one field, such as a value of the wrong
        // type, is logged and the loop goes on to the next field.
        if (isValid(targetField)) {
          try {
            Object value = sourceField.get( source );
            targetField.set( target, value );
          }
          catch ( Exception e ) {
            Log.ERROR(
                "ClassFieldMapper.copyFields(): error copying field name="
                    + sourceField.getName() + " from: "
                    + source.getClass().getName() + " to: "
                    + target.getClass().getName() + " ex=", e );
          }
        }
      }
    }
  }
  
  private static boolean isValid(Field targetField) {
     return !Modifier.isFinal(targetField.getModifiers());
  }

  static public HashMap getFieldsMap( Object target ){
    Class targetClass = target.getClass();
    return ClassFieldMapper.getFieldsMap( targetClass );
  }

  static public HashMap getFieldsMap( Class targetClass )
  {
    HashMap map = null;
    
    // getFields includes inherited and static public fields; when two share a name only one is
    // kept, since the map is keyed by name.
    if( !classFields.containsKey( targetClass ) )
    {
      map = new HashMap();
      Field[] fields = targetClass.getFields();
      
      for( int i = 0; i < fields.length; ++i )
      {
        map.put( fields[ i ].getName(), fields[ i ] );
      }
      
      if( cacheOn )
      {
        classFields.put( targetClass, map );
      }
    }
    else
    {
      map = (HashMap)classFields.get( targetClass );
    }
    
    return map;
  }
  
  static private Collection getFieldsList( Object source ){  

    HashMap map = getFieldsMap( source );
    
    return map.values();
  }
  
  public static boolean matchingFieldsEqual(Object source, Object target) {
    return matchingFieldsEqual( source, target, null );
  }
  
  public static boolean matchingFieldsEqual(
    Object source,
    Object target,
    String[] fieldsToIgnore ){
    
    boolean match = false;
    
    try
    {
      FieldDifferenceCollection differences = 
        ClassFieldMapper.getFieldDifferences( source, target );
      
      // Ignored names are removed only after the comparison, so those fields are still read; any
      // exception during the comparison makes the result false.
      if( differences.getDifferenceCount() > 0 && fieldsToIgnore != null ){
        
        for( int i = 0; i < fieldsToIgnore.length; ++i ){
          String fieldName = fieldsToIgnore[ i ];
          
          differences.remove( fieldName );
        }
      }
      
      match = differences.getDifferenceCount() == 0;
    }
    catch( Exception e )
    {
      Log.ERROR( "ClassFieldMapper.matchingFieldsEqual(): unable to check for field equality", e );
    }
    
    return match;
  }
  
  public static FieldDifferenceCollection getFieldDifferences( Object source, Object target )
    throws Exception{
    
    FieldDifferenceCollection differences = new FieldDifferenceCollection();
    
    Collection sourceFields = getFieldsList( source );
    HashMap targetFields = getFieldsMap( target );
    
    for( Iterator it=sourceFields.iterator(); it.hasNext(); )
    {
      Field sourceField = (Field)it.next();
      
      Field targetField = (Field)targetFields.get( sourceField.getName() );
      
      try
      {
        if( targetField != null ){
          
          Object sourceValue = sourceField.get( source );
          Object targetValue = targetField.get( target );
  
          // Two nulls count as equal, and a null source with a non-null target is a difference.
          // Otherwise the source value's equals decides, so arrays compare by identity.
          if( sourceValue == null ) {
            
            if ( targetValue != null ) {
              differences.addFieldDifference(sourceField, sourceValue, targetValue); 
            } 
            
            continue;
          }
          
          if( !sourceValue.equals( targetValue ) ){
            differences.addFieldDifference( sourceField, sourceValue, targetValue );
          }
        }
      }
      catch( Exception e )
      {
        Log.ERROR( "ClassFieldMapper.matchingFieldsEquals(): error checking field " + sourceField.getName() + ", source obj=" + source.getClass() + ", target obj=" + target.getClass()  );
        // Rethrown after logging, so one unreadable field ends the whole comparison.
        throw e;
      }
    }
    
    return differences;
    
  }

  public static Object cloneObject( Object source ){
    
    Object clone = null;
    
    if( source != null )
    {
      Class sourceClass = source.getClass();
      
      try{
        // getConstructor finds only a public no-argument constructor, and without one the
        // NoSuchMethodException becomes a RuntimeException. Only public non-final fields are then
        // copied, so private state keeps the constructor's values; a null source returns null.
        Constructor constructor = sourceClass.getConstructor();
        clone = constructor.newInstance();
        
        copyFields( source, clone );
      }catch( NoSuchMethodException e ){
        Log.ERROR( "ClassFieldMapper.cloneObject(): Unable to instantiate object type: " + sourceClass.getName() + ", \"No Argument\" constructor is required, original exception=" + e.getMessage(), e );
        throw new RuntimeException( "Unable to instantiate object type: " + sourceClass.getName() + ", \"No Argument\" constructor is required, original exception=" + e.getMessage(), e );
      }catch( Exception e2 ){
        Log.ERROR( "ClassFieldMapper.cloneObject(): Unable to instantiate object type: " + sourceClass.getName() + ", ex=" + e2.getMessage(), e2 );
        throw new RuntimeException( "Unable to instantiate object type: " + sourceClass.getName() + ", ex=" + e2.getMessage(), e2 );
      }
      
    }
    
    return clone;
  }
  
  /**
   * Remove references to previously mapped classes
   */
  public static void clearCache(){
    classFields.clear();
  }
}
