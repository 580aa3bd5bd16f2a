/*
 * Declares an empty class with no fields or methods.
 */
package com.fenranex.mup004.bse;

public class BBaseActvity {
}
