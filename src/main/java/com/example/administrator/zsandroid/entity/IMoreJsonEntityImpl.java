/*
 * Declares a callback that takes an int plus an untyped Object, which implementers must cast
 * themselves.
 */
package com.example.administrator.zsandroid.entity;

public interface IMoreJsonEntityImpl {
    void getIMoreJsonEntityImpl(int p,Object T);

}
