package com.wellatec.util;

import java.io.File;
import java.util.Vector;

public class Misc {

/** round the decimal value to
 * a given power of ten
 * @param value value
 * @param decimalPlace place to round
 * @return rounded value
 */
  public static double round(double value, int decimalPlace) {
    double power_of_ten = 1;
    while (decimalPlace-- > 0) power_of_ten*=10.0;
    return Math.round(value * power_of_ten)/power_of_ten;
  }

  /**
   * Null-tolerant equality: null equals only null.
   */
  public static boolean safeStringEquals(String s1, String s2) {
    // two null strings are considered equal
    if (s1==null && s2==null)
      return true;
    //one null only
    if (s1!=null && s2==null)
      return false;
    if (s1==null && s2!=null)
      return false;
    //both not null
    return s1.equals(s2);
  }

  /**
   * Keeps ASCII digits only, so signs and decimal points are dropped too. A null argument throws.
   */
  public static String stripalpha(String s1) {
    //pull out alpha, as in strip 0204aa to 0204
    StringBuffer s2 = new StringBuffer(s1.length());
    
    for (int i = 0; i < s1.length(); i ++)
    {
		if ((s1.charAt(i) >= '0') && (s1.charAt(i) <= '9'))
		{
	  		s2.append(s1.charAt(i));
		}
    }
    
    return s2.toString();
  }

  /**
   * MAX_VALUE serves as the "empty" marker for both doubles and ints.
   */
  public static boolean isEmptyValue(double value){
	 if(value==java.lang.Double.MAX_VALUE) {
		 return true;
	 } else {
		 return false;
	 }
  }
  public static boolean isEmptyValue(int value){
	if(value==java.lang.Integer.MAX_VALUE) {
		return true;
	} else {
		return false;
	}
  }
  public static void main(String[] args) {

  Vector fields = new Vector(5);
  String line = "\"AATI\",\"Advanced Analogic Technologies, Inc.\",\"NasdaqGS\",10000,501813";
  String[] toks = line.split("\"", 4);

  fields.add(toks[1]);
  toks = toks[3].split("\"", 3);
  fields.add(toks[0]);
  toks = toks[2].split("\"", 3);
  fields.add(toks[0]);
  toks = toks[1].split(",");
  fields.add(toks[1]);
  fields.add(toks[2]);

  File testFile = new File("C://", "mytest.txt");
  if ((testFile!=null) && testFile.canRead()) {
    testFile.delete();
  } else {
    System.out.println("No readable file.");
  }

}

}
