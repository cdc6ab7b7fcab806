/*
 * Every callback is empty, so a BBGame forwards to a no-op until SetDelegate installs a subclass.
 */
package com.valnomex.tower.premium;

class BBGameDelegate
{
	public void StartGame(){
	}
	public void SuspendGame(){
	}
	public void ResumeGame(){
	}
	public void UpdateGame(){
	}
	public void RenderGame(){
	}
	public void KeyEvent(int t_event,int t_data){
	}
	public void TouchEvent(int t_event,int t_data,float t_x,float t_y){
	}
}
