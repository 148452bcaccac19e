/*
 * Gives KLogger's static logging methods the shorter name Log.
 */
package com.wellatec.util;

public class Log extends KLogger {}
