/*
 * Holds the string name of one app-defined permission for use in code.
 */
package com.example.administrator.zsandroid;

public final class Manifest {
  public static final class permission {
    /**  自定义权限  */
    public static final String JPUSH_MESSAGE = "com.example.administrator.zsandroid.permission.JPUSH_MESSAGE";
  }
}
