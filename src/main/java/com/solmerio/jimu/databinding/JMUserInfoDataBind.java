/*
 * Declares an empty public class with no fields or methods.
 */
package com.solmerio.jimu.databinding;

public class JMUserInfoDataBind {
}
