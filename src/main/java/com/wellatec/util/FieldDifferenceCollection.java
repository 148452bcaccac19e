/*
 * Collects differences between a source and a target object, one per field. Each is a
 * FieldDifference that keeps the field's name and type from reflection plus the two values.
 * Entries stay in insertion order and can be read by position or iterator, or removed by field
 * name. toString joins each entry's text with CRLF line endings.
 */
package com.wellatec.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

public class FieldDifferenceCollection {
	private ArrayList differences;
	
	public FieldDifferenceCollection(){
		super();
		differences = new ArrayList();
	}
	
	public int getDifferenceCount(){
		return this.differences.size();
	}
	
	/**
	 * The field's name and type are read at once, so field must not be null.
	 */
	public void addFieldDifference(Field field, Object sourceValue, Object targetValue){
		differences.add(new FieldDifference(field, sourceValue, targetValue));
	}
	
	public Iterator iterator(){
		return differences.iterator();
	}
	
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		Iterator it = iterator();
		while(it.hasNext()){
			buffer.append(it.next());
			buffer.append("\r\n");
		}
		return buffer.toString();
	}
	
	/**
	 * A non-static inner class, so each instance belongs to an enclosing collection.
	 */
	public class FieldDifference {
		public String fieldName;
		public Object sourceValue;
		public Object targetValue;
		public Class fieldType;
		
		public FieldDifference(){
			
		}
		
		public FieldDifference(Field field, Object sourceValue, Object targetValue){
			this.fieldName = field.getName();
			this.fieldType = field.getType();
			this.sourceValue = sourceValue;
			this.targetValue = targetValue;
		}
		
		/**
		 * An entry with a null or empty name, as from the no-argument constructor, prints as an
		 * empty string.
		 */
		public String toString(){
			StringBuffer buffer = new StringBuffer();
			if(!StringUtil.isNullOrEmpty(fieldName)){
				buffer.append("Field name: ");
				buffer.append(fieldName);
				buffer.append(" - Source object value: ");
				buffer.append(String.valueOf(sourceValue));
				buffer.append(" - Target object value: ");
				buffer.append(String.valueOf(targetValue));
				buffer.append(" - Field Type: ");
				buffer.append(fieldType);
			}
			return buffer.toString();
		}		
	}
	
	/**
	 * Get the field difference at the given position.
	 * @param index
	 * @return
	 */
	public FieldDifference get(int index){
		return (FieldDifference)this.differences.get(index);
	}
	
	/**
	 * Remove all field differences with the given field name.
	 * @param fieldName
	 */
	public void remove(String fieldName){
		// Removing through the iterator lets the list shrink during traversal. Every entry with a
		// matching name is dropped, not just the first.
		for(Iterator iterator = this.differences.iterator(); iterator.hasNext();){
			FieldDifference difference = (FieldDifference)iterator.next();
			if(difference.fieldName.equals(fieldName)){
				iterator.remove();
			}
		}
	}
}
