package com.valnomex.tower.premium;

/**
 * Events arriving between frames are counted as hits; the counts are visible during the next
 * OnUpdate and cleared in p_EndUpdate. Key codes index a 512-entry table; touch ids run 0-31.
 * Positions are device pixels. No mouse or motion events reach it.
 */
class c_InputDevice
{
	boolean[] m__keyDown=new boolean[512];
	int[] m__keyHit=new int[512];
	boolean[] m__touchDown=new boolean[32];
	int[] m__touchHit=new int[32];
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	public final void p_BeginUpdate(){
	}
	public final void p_EndUpdate(){
		java.util.Arrays.fill(m__keyHit,0);
		java.util.Arrays.fill(m__touchHit,0);
	}
	final void p_SetKey(int t_key,boolean t_down){
		if(t_key<=0 || t_key>=512){
			return;
		}
		if(t_down && !m__keyDown[t_key]){
			m__keyHit[t_key]+=1;
		}
		m__keyDown[t_key]=t_down;
	}
	public final void p_KeyEvent(int t_event,int t_data){
		if(t_event==1){
			p_SetKey(t_data,true);
		}else if(t_event==2){
			p_SetKey(t_data,false);
		}
	}
	public final void p_MouseEvent(int t_event,int t_data,float t_x,float t_y){
	}
	public final void p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
		if(t_data<0 || t_data>=32){
			return;
		}
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
		if(t_event==7){
			m__touchHit[t_data]+=1;
			m__touchDown[t_data]=true;
		}else if(t_event==8){
			m__touchDown[t_data]=false;
		}
	}
	public final void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
	}
	public final int p_KeyHit(int t_key){
		return t_key>0 && t_key<512 ? m__keyHit[t_key] : 0;
	}
	public final int p_TouchHit(int t_index){
		return m__touchHit[t_index];
	}
	public final int p_TouchDown(int t_index){
		return m__touchDown[t_index] ? 1 : 0;
	}
	public final float p_TouchX(int t_index){
		return m__touchX[t_index];
	}
	public final float p_TouchY(int t_index){
		return m__touchY[t_index];
	}
}
