/*
 * Keeps items in a c_List and walks it with c_Enumerator for lookup, removal and output. Only
 * c_JSONString items match in p_Contains and p_RemovePrim4, so a number or bool with the same text
 * never matches.
 */
package com.valnomex.tower.premium;

/**
 * JSON array, in insertion order.
 */
class c_JSONArray extends c_JSONDataItem{
	c_List m_values=new c_List().m_List_new();
	public final c_JSONArray m_JSONArray_new(){
		return this;
	}
	public final void p_AddItem(c_JSONDataItem t_item){
		m_values.p_AddLast(t_item);
	}
	public final void p_AddPrim8(String t_value){
		p_AddItem(new c_JSONString().m_JSONString_new(t_value));
	}
	public final boolean p_Contains(String t_value){
		c_Enumerator t_itemEnum=m_values.p_ObjectEnumerator();
		while(t_itemEnum.p_HasNext()){
			c_JSONDataItem t_item=t_itemEnum.p_NextObject();
			if(t_item instanceof c_JSONString && ((c_JSONString)t_item).m_value.equals(t_value)){
				return true;
			}
		}
		return false;
	}
	/**
	 * Removes the first string equal to the value, or every one when t_all is set.
	 */
	public final void p_RemovePrim4(String t_value,boolean t_all){
		c_Enumerator t_itemEnum=m_values.p_ObjectEnumerator();
		while(t_itemEnum.p_HasNext()){
			c_JSONDataItem t_item=t_itemEnum.p_NextObject();
			if(t_item instanceof c_JSONString && ((c_JSONString)t_item).m_value.equals(t_value)){
				// The enumerator has already moved past this item, so removing it lets the walk
				// continue with the next node.
				m_values.p_Remove2(t_item);
				if(!t_all){
					return;
				}
			}
		}
	}
	public final String p_ToJSONString(){
		StringBuilder t_b=new StringBuilder("[");
		c_Enumerator t_itemEnum=m_values.p_ObjectEnumerator();
		while(t_itemEnum.p_HasNext()){
			// A length above 1 means an item is already written, so commas go only between items;
			// an empty array writes [].
			if(t_b.length()>1){
				t_b.append(',');
			}
			t_b.append(t_itemEnum.p_NextObject().p_ToJSONString());
		}
		return t_b.append(']').toString();
	}
}
