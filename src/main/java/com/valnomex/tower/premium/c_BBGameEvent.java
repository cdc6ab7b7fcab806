/*
 * Declares an empty class with no fields or methods.
 */
package com.valnomex.tower.premium;

class c_BBGameEvent{
}
