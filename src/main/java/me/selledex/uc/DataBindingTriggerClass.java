/*
 * Declares an empty class with no fields or methods.
 */
package me.selledex.uc;

public class DataBindingTriggerClass {
}
