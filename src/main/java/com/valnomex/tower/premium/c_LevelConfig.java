/*
 * Groups a level's puzzle list with a local flag and its id in the configuration;
 * m_LevelConfig_new2 leaves the puzzle list null.
 */
package com.valnomex.tower.premium;

class c_LevelConfig{
	c_ArrayList2 m_puzzles=null;
	boolean m_isLocal=false;
	String m_idInConfig="";
	public final c_LevelConfig m_LevelConfig_new(c_ArrayList2 t_puzzles,boolean t_isLocal,String t_idInConfig){
		this.m_puzzles=t_puzzles;
		this.m_isLocal=t_isLocal;
		this.m_idInConfig=t_idInConfig;
		return this;
	}
	public final c_LevelConfig m_LevelConfig_new2(){
		return this;
	}
}
