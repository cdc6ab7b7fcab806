/*
 * Declares an empty abstract class with no members.
 */
package com.valnomex.tower.premium;

abstract class c_eDrawMode{
}
