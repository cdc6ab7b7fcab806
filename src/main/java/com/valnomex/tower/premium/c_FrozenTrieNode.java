/*
 * Holds one decoded trie node: its letter, its end-of-word flag and the index range of its
 * children. p_getChild turns that range back into nodes through the owning trie.
 */
package com.valnomex.tower.premium;

class c_FrozenTrieNode
{
	c_FrozenTrie m_trie=null;
	int m_index=0;
	String m_letter="";
	boolean m_isFinal=false;
	int m_firstChild=0;
	int m_childCount=0;
	public final c_FrozenTrieNode m_FrozenTrieNode_new(c_FrozenTrie t_trie,int t_index,String t_letter,boolean t_isFinal,int t_firstChild,int t_childCount){
		this.m_trie=t_trie;
		this.m_index=t_index;
		this.m_letter=t_letter;
		this.m_isFinal=t_isFinal;
		this.m_firstChild=t_firstChild;
		this.m_childCount=t_childCount;
		return this;
	}
	public final int p_getChildCount(){
		return this.m_childCount;
	}
	public final c_FrozenTrieNode p_getChild(int t_index){
		// Children sit at consecutive indexes, so child i is at m_firstChild + i.
		return this.m_trie.p_getNodeByIndex(this.m_firstChild+t_index);
	}
	public final c_FrozenTrieNode m_FrozenTrieNode_new2(){
		return this;
	}
}
