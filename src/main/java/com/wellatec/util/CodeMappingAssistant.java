/*
 * Lists the public fields of a class whose names never appear followed by '=' in that class's
 * source file, as a rough check that mapping code assigns every field. The source path comes from
 * the class name under a given root, and the file is read once on first use. Each field name from
 * ClassFieldMapper is then searched for with a regular expression. main runs this from the command
 * line and prints the sorted result.
 */
package com.wellatec.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Attempts to assist developers in ensuring that data structures are correctly
 * mapped.
 * 
 */
public class CodeMappingAssistant
{
  private String sourcePath;
  private Class type;
  private String sourceCode;
  
  public CodeMappingAssistant( String sourcePath, Class type )
  {
    this.sourcePath = sourcePath;
    this.type = type;
  }
  
  /**
   * Resolves the name through Class.forName; an unknown class is logged and becomes a
   * RuntimeException, so no instance is created.
   */
  public CodeMappingAssistant( String sourcePath, String className )
  {
    this.sourcePath = sourcePath;
    
    try
    {
      type = Class.forName(className);
    } 
    catch (ClassNotFoundException e)
    {
      Log.ERROR("CodeMappingAssistant.constructor: class "+ className + " not found");
      throw new RuntimeException("Class " + className + " not found");
    }

  }

  public String getSourceCode() {
    // Loaded lazily; if the file is missing or unreadable, sourceCode stays null and the next call
    // tries again.
    if (sourceCode == null)  {
      loadSourceCode();
    }
    
    return sourceCode;
  }
  
  public void loadSourceCode()
  {
    String classPath = getSourceFilePath();
    
    readSourceFile( classPath );
  }
  
  private void readSourceFile( String classPath )
  {
    File sourceFile = new File( classPath );
    
    if( !sourceFile.exists() )
    {
      Log.WARNING( "CodeMappingAssistant.loadSourceCode(): file [" + classPath + "] does not exist" );
    }
    else
    {

      try( BufferedReader reader = new BufferedReader( new FileReader( sourceFile ) ) )
      {
        StringBuffer buffer = new StringBuffer();
        
        String line = null;
        
        Log.DEBUG( "Reading file: " + classPath );
        
        while( ( line = reader.readLine() ) != null )
        {
          buffer.append( line );
          // Lines are rejoined with the platform separator, because readLine strips the original
          // line endings.
          buffer.append( System.getProperty( "line.separator" ) );
        }
        
        sourceCode = buffer.toString();    
      }
      catch( Exception e )
      {
        Log.ERROR( "Error reading file: " + classPath + " ex=" + e.getMessage(), e );
      }
    }
  }

  private String getSourceFilePath()
  {
    String fullClassName = type.getName();
    
    // For example, root "src" and class com.a.Foo give src/com/a/Foo.java where the separator is
    // '/'; a nested class keeps its '$', as in Outer$Inner.java.
    String classPath = fullClassName.replace( '.', File.separatorChar  );
    
    classPath = sourcePath + File.separatorChar + classPath + ".java";
    
    return classPath;
  }
  
  public List analyzeMissingFieldAssignments()
  {
    ArrayList missingFields = new ArrayList();
    
    Map classFields = ClassFieldMapper.getFieldsMap( type );

    Map assignedFields = getAssignedFields( classFields );
    
    Iterator iterator = classFields.keySet().iterator();
    
    while( iterator.hasNext() )
    {
      String fieldName = (String)iterator.next();
     
      if( !assignedFields.containsKey( fieldName ) )
      {
        missingFields.add( fieldName );
      }
    }
    
    // Names sort alphabetically, which gives a stable report despite HashMap order.
    Collections.sort( missingFields );
    
    return missingFields;
  }

  private Map getAssignedFields( Map classFields )
  {
    HashMap assignedFields = new HashMap();

    Iterator iterator = classFields.keySet().iterator();
    
    while( iterator.hasNext() )
    {
      String fieldName = (String)iterator.next();
      
      // The pattern is not anchored, so the name followed by optional whitespace and '=' matches
      // anywhere, including inside a longer identifier or before '=='.
      String regExp = fieldName + "\\s*=";
      
      Pattern pattern = Pattern.compile( regExp );
      
      if( pattern.matcher( getSourceCode() ).find() )
      {
        assignedFields.put( fieldName, null );
      }
    }
    
    return assignedFields;
  }
  
  public static void main( String[] args )
  {
    // Expects the source root and then the fully qualified class name; fewer arguments print usage
    // and exit with status -1.
    if( args.length < 2 )
    {
      usage();
      System.exit( -1 );
    }
    
    CodeMappingAssistant assistant = new CodeMappingAssistant( args[ 0 ],  args[ 1 ] );
    
    assistant.displayUnassignedFields( System.out );
  }
  
  public void displayUnassignedFields( PrintStream out )
  {
    List unassignedFields = analyzeMissingFieldAssignments();
    
    out.println("Unassigned fields:");
    out.println("===========================================");
    
    out.println( StringUtil.dumpArray( unassignedFields.toArray() ) );
  }
  
  public static void usage(){
    
    System.out.println( "usage: sourcePath className" );
  }

  public Class getType(){
    return type;
  }
}
