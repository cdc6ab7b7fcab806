/*
 * Declares no members, so it serves only as a type name other code can refer to.
 */
package com.valnomex.tower.premium;

interface c_Font
{
}
