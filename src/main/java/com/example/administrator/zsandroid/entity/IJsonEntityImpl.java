/*
 * Declares a one-method callback that receives an untyped Object, leaving the cast to
 * implementers.
 */
package com.example.administrator.zsandroid.entity;

public interface IJsonEntityImpl {
    void getIJsonEntityImpl(Object T);

}
