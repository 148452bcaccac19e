/*
 * A class whose only member is an empty main method.
 */
package com.wellatec.middleware.msgs;

public class SymbolMapperBase {

	public static void main(String[] args) {
	}
	
	
}
