package com.wellatec.util;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.iserver.ssapi.StateServerStorableObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Static reflection helpers; the private constructor prevents instantiation.
 */
public class ClassUtils
{
  
  private ClassUtils(){
    
  }
  
  /**
   * Gets the fields declared by the class itself, including private and
   * protected ones. Inherited fields are not included.
   * 
   */
  public static Field[] getAllFields( Class clazz )
  {
    // Returns only fields declared by this class, in no particular order.
    return clazz.getDeclaredFields();
    
  }
  
  /**
   * Uses reflection to return the name and value of all public fields of an
   * instance of a java object as a string.
   * 
   * @param obj The object to print the fields of
   */
  public static String printClassPublicFields( Object obj )
  {
    StringBuffer buffer = new StringBuffer();

    if ( obj != null )
    {

      Class classObj = obj.getClass();

      Field[] fields = classObj.getFields();

      for ( Field field : fields )
      {
        // don't include static fields as they are shared
        // across all instances of the class
        
        if( !Modifier.isStatic(field.getModifiers() ) )
        {
          // The first field written adds the class name as a prefix, e.g. "Foo:a=1,b=null". A null
          // object, or one with no public instance fields, gives an empty string.
          if( buffer.length() == 0  )
          {
            buffer.append( obj.getClass().getName() );
            buffer.append( ":" );
          }
          else
          {
            buffer.append( "," );
          }
          
          buffer.append( field.getName() );
          buffer.append( "=" );
          
          try
          {
            // If reading a field fails, its "name=" stays with no value and output continues.
            buffer.append( field.get( obj ) );
          }
          catch ( Exception e )
          {
            e.printStackTrace();
          }
        }
      }
    }

    return buffer.toString();
  }
  
  /**
   * Uses reflection to return the name and value of all public fields of an
   * instance of a java object as a string. Only non-blank fields are included in the
   * returned string.
   * 
   * @param obj The object to print the fields of
   */
  public static String printNonBlankPublicFields( StateServerStorableObject obj )
  {
    StringBuffer buffer = new StringBuffer();

    if ( obj != null )
    {

      Class classObj = obj.getClass();

      Field[] fields = classObj.getFields();

      for ( Field field : fields )
      {
        // don't include static fields as they are shared
        // across all instances of the class

        if ( !Modifier.isStatic(field.getModifiers() )
            && !StringUtil.stringContains(field.getName(), "msgBase_")
            && !field.getName().equals("decoder"))
        {

          try
          {
            // The header is written only once a value passes MsgBase.isNotBlank, so an object
            // whose fields are all blank gives an empty string. Fields named decoder or containing
            // msgBase_ are also left out.
            Object value = field.get(obj);
            if (MsgBase.isNotBlank(value)) {
              if(buffer.length() == 0){
                buffer.append(obj.getClass().getName());
                buffer.append(":"); 
              }
              else
              {
                buffer.append(",");
              }
              
              buffer.append(field.getName());
              buffer.append("=");
              buffer.append(value);
            }
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
      }
    }

    return buffer.toString();
  }
  
  /**
   * Get the public methods of a class that carry the given annotation
   * @param annotationType the annotation to look for
   * @param c the class whose public methods are checked
   * @return the annotated methods
   */
  public static List<Method> getMethodsFromAnnotation(Class<? extends Annotation> annotationType, Class<?> c) {     
    List<Method> annotatedMethods = new ArrayList<Method>();
    // getMethods() includes inherited public methods. Only annotations with runtime retention are
    // visible here.
    for (Method method : c.getMethods()) {   
      if (method.isAnnotationPresent(annotationType)) {    
        annotatedMethods.add(method);    
      }
    }
    return annotatedMethods;  
  }
}
