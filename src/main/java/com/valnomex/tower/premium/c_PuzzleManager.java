package com.valnomex.tower.premium;

/**
 * Local levels from puzzles/levels.txt: one line per level, its puzzle ids separated by ",".
 * A requested puzzle is built on a later update and handed to the current scene.
 */
class c_PuzzleManager implements c_IAsyncEventSource{
	c_LevelConfig[] m_levels=null;
	c_PuzzleConfig m_pending=null;
	int m_delay=0;
	public final c_PuzzleManager m_PuzzleManager_new(){
		return this;
	}
	public final c_LevelConfig[] p_levels(){
		if(m_levels==null){
			String[] t_lines=bb_std_lang.split(bb_app.g_LoadString("puzzles/levels.txt"),"\n");
			int t_count=0;
			for(int t_i=0;t_i<t_lines.length;t_i=t_i+1){
				if(t_lines[t_i].trim().length()>0){
					t_count+=1;
				}
			}
			m_levels=new c_LevelConfig[t_count];
			t_count=0;
			for(int t_i=0;t_i<t_lines.length;t_i=t_i+1){
				if(t_lines[t_i].trim().length()==0){
					continue;
				}
				String[] t_ids=bb_std_lang.split(t_lines[t_i].trim(),",");
				c_ArrayList2 t_puzzles=new c_ArrayList2().m_ArrayList_new();
				for(int t_j=0;t_j<t_ids.length;t_j=t_j+1){
					c_PuzzleConfig t_config=new c_PuzzleConfig().m_PuzzleConfig_new();
					t_config.m_id=t_ids[t_j].trim();
					t_config.m_levelIndex=t_count;
					t_config.m_puzzleIndex=t_j;
					t_config.m_isLocal=true;
					t_puzzles.p_Add2(t_config);
				}
				m_levels[t_count]=new c_LevelConfig().m_LevelConfig_new(t_puzzles,true,String.valueOf(t_count));
				t_count+=1;
			}
		}
		return m_levels;
	}
	public final int p_getLevelCount(){
		return p_levels().length;
	}
	public final c_ArrayList2 p_getLevelConfig(int t_level){
		return p_levels()[t_level].m_puzzles;
	}
	public final int p_getPuzzleCount(int t_level){
		return p_getLevelConfig(t_level).p_Size();
	}
	/**
	 * Saved solved puzzles of the level, plus t_data if it is of this level and solved but not yet
	 * saved.
	 */
	public final int p_getSolvedCount(int t_level,c_PuzzleData t_data){
		c_ArrayList2 t_puzzles=p_getLevelConfig(t_level);
		int t_count=0;
		for(int t_i=0;t_i<t_puzzles.p_Size();t_i=t_i+1){
			String t_id=t_puzzles.p_Get2(t_i).m_id;
			if(c_ProgressManager.m_isPuzzleSolved(t_id) || t_data!=null && t_data.m_puzzleConfig.m_id.equals(t_id) && t_data.p_isSolved()){
				t_count+=1;
			}
		}
		return t_count;
	}
	public final void p_loadPuzzleAsync(c_PuzzleConfig t_config){
		m_pending=t_config;
		// Waits one update so the tap's frame (with its spinner) is drawn first.
		m_delay=1;
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_UpdateAsyncEvents(){
		if(m_pending==null){
			return;
		}
		if(m_delay>0){
			m_delay-=1;
			return;
		}
		c_PuzzleConfig t_config=m_pending;
		m_pending=null;
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		c_PuzzleData t_data=new c_PuzzleData().m_PuzzleData_new(t_config,"puzzles/"+t_config.m_id+".txt");
		c_IPuzzleManagerCallback t_callback=bb_std_lang.as(c_IPuzzleManagerCallback.class,bb_director.g_currentScene);
		if(t_callback!=null){
			t_callback.p_onPuzzleLoaded(t_data);
		}
	}
}
