/*
 * Checks whether a word is in a trie packed into a bit string, decoding nodes on demand.
 * p_getNodeByIndex reads a node's flag and letter and asks the rank directory for its child range.
 * p_lookup walks from the root one letter at a time.
 */
package com.valnomex.tower.premium;

class c_FrozenTrie
{
	c_BitString m_data=null;
	c_RankDirectory m_directory=null;
	int m_letterStart=0;
	public final c_FrozenTrie m_FrozenTrie_new(String t_data,String t_directory,int t_dataSize){
		this.m_data=new c_BitString().m_BitString_new(t_data);
		this.m_directory=new c_RankDirectory().m_RankDirectory_new(t_directory,t_data,t_dataSize*2+1,1024,32);
		this.m_letterStart=t_dataSize*2+1;
		return this;
	}
	public final c_FrozenTrieNode p_getNodeByIndex(int t_index){
		// Each node takes 6 bits after m_letterStart: a final flag, then a 5-bit letter offset
		// from 'a'. For index 2 the flag is bit letterStart+12, and a value of 3 starting at +13
		// gives 'd'.
		boolean t_isFinal=this.m_data.p_get(this.m_letterStart+t_index*6,1)==1;
		String t_letter=String.valueOf((char)(this.m_data.p_get(this.m_letterStart+t_index*6+1,5)+97));
		int t_firstChild=this.m_directory.p_getPos(0,t_index+1)-t_index;
		int t_endChild=this.m_directory.p_getPos(0,t_index+2)-t_index-1;
		return new c_FrozenTrieNode().m_FrozenTrieNode_new(this,t_index,t_letter,t_isFinal,t_firstChild,t_endChild-t_firstChild);
	}
	public final c_FrozenTrieNode p_getRoot(){
		return p_getNodeByIndex(0);
	}
	public final boolean p_lookup(String t_word){
		boolean t_found=true;
		c_FrozenTrieNode t_curNode=p_getRoot();
		c_FrozenTrieNode t_node=null;
		int t_letterIndex=0;
		do{
			if(!(t_found && t_letterIndex<t_word.length())){
				break;
			}
			int t_childIndex=0;
			t_node=null;
			do{
				if(!(t_childIndex<t_curNode.p_getChildCount())){
					break;
				}
				t_node=t_curNode.p_getChild(t_childIndex);
				if(t_node.m_letter.charAt(0)==t_word.charAt(t_letterIndex)){
					break;
				}
				t_childIndex+=1;
			}while(!(false));
			if(t_childIndex==t_curNode.p_getChildCount()){
				t_found=false;
			}
			t_curNode=t_node;
			t_letterIndex+=1;
		}while(!(false));
		// A missing letter ends the loop, and the false flag short-circuits, so a null or
		// non-matching t_curNode is never read. An empty word returns the root's flag.
		return t_found && t_curNode.m_isFinal;
	}
	public final c_FrozenTrie m_FrozenTrie_new2(){
		return this;
	}
}
