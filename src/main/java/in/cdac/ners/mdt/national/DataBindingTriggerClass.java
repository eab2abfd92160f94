/*
 * Declares an empty public class with no fields or methods.
 */
package in.cdac.ners.mdt.national;

public class DataBindingTriggerClass {
}
