package com.valnomex.tower.premium;

/**
 * Frames of one surface, laid out left to right from the image's origin. The handle is the point
 * of the frame drawn at the draw position.
 */
class c_Image
{
	static int m_DefaultFlags=0;
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	float m_tx=.0f;
	float m_ty=.0f;
	c_Frame[] m_frames=new c_Frame[0];
	public final c_Image m_Image_new(){
		return this;
	}
	final c_Image p_Setup(gxtkSurface t_surface,int t_x,int t_y,int t_width,int t_height,int t_nframes){
		this.m_surface=t_surface;
		this.m_width=t_width;
		this.m_height=t_height;
		this.m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i++){
			this.m_frames[t_i]=new c_Frame().m_Frame_new(t_x+t_i*t_width,t_y);
		}
		return this;
	}
	public final c_Image p_Init(gxtkSurface t_surface,int t_nframes,int t_flags){
		return p_Setup(t_surface,0,0,t_surface.Width()/t_nframes,t_surface.Height(),t_nframes);
	}
	public final c_Image p_GrabImage(int t_x,int t_y,int t_width,int t_height,int t_nframes,int t_flags){
		c_Frame t_f=this.m_frames[0];
		return new c_Image().m_Image_new().p_Setup(this.m_surface,t_f.m_x+t_x,t_f.m_y+t_y,t_width,t_height,t_nframes);
	}
	public final void p_SetHandle(float t_tx,float t_ty){
		this.m_tx=t_tx;
		this.m_ty=t_ty;
	}
	public final int p_Width(){
		return this.m_width;
	}
	public final int p_Height(){
		return this.m_height;
	}
}
