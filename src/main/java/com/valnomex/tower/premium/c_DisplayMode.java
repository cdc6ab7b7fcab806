package com.valnomex.tower.premium;

class c_DisplayMode
{
	int m__width=0;
	int m__height=0;
	public final c_DisplayMode m_DisplayMode_new(int t_width,int t_height){
		this.m__width=t_width;
		this.m__height=t_height;
		return this;
	}
}
