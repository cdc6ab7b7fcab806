package com.valnomex.tower.premium;

/**
 * Only English (language 0) has a dictionary. dict/en.txt holds three lines: the trie's node
 * count, its data string and its rank directory string.
 */
class c_DictionaryManager{
	static c_FrozenTrie m_trie;
	public static void m_loadDictionary(){
		m_trie=null;
		if(bb_director.g_uiLanguageId==0){
			String[] t_lines=bb_std_lang.split(bb_app.g_LoadString("dict/en.txt"),"\n");
			m_trie=new c_FrozenTrie().m_FrozenTrie_new(t_lines[1],t_lines[2],Integer.parseInt(t_lines[0]));
		}
	}
	public static boolean m_hasDictionary(){
		return m_trie!=null;
	}
	public static boolean m_isValidWord(String t_word){
		// The trie holds lower-case letters.
		return m_trie.p_lookup(t_word.toLowerCase(java.util.Locale.ROOT));
	}
}
