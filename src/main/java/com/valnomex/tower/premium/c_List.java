/*
 * A circular doubly linked list of JSON items built around a sentinel head node. The head's
 * successor is the first item and its predecessor the last, so every walk stops on reaching the
 * head again. p_AddLast passes the head and its predecessor as neighbours, which appends at the
 * end. p_Count walks the whole list.
 */
package com.valnomex.tower.premium;

class c_List{
	c_Node2 m__head=new c_HeadNode().m_HeadNode_new();
	public final c_Node2 p_AddLast(c_JSONDataItem t_data){
		return (new c_Node2()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List m_List_new2(c_JSONDataItem[] t_data){
		for(int t_i=0;t_i<bb_std_lang.length(t_data);t_i=t_i+1){
			p_AddLast(t_data[t_i]);
		}
		return this;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return (new c_Enumerator()).m_Enumerator_new(this);
	}
	public final int p_Count(){
		int t_n=0;
		c_Node2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final int p_RemoveEach(c_JSONDataItem t_value){
		c_Node2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is saved before unlinking, so the walk continues after a removal;
			// every node matching by reference is removed.
			c_Node2 t_succ=t_node.m__succ;
			if(p_Equals6(t_node.m__data,t_value)){
				t_node.p_Remove3();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove2(c_JSONDataItem t_value){
		p_RemoveEach(t_value);
	}
	public final c_List m_List_new(){
		return this;
	}
	public final boolean p_Equals6(c_JSONDataItem t_lhs,c_JSONDataItem t_rhs){
		return t_lhs==t_rhs;
	}
}
