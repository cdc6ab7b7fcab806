package com.valnomex.tower.premium;

/**
 * A JSON value: object, array or primitive.
 */
abstract class c_JSONDataItem{
	public abstract String p_ToJSONString();
	/**
	 * JSON text, except that a string gives its plain value.
	 */
	public String p_ToString(){
		return p_ToJSONString();
	}
}
