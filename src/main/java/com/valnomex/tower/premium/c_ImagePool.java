package com.valnomex.tower.premium;

/**
 * Loads each image path once and hands out the same c_Image afterwards.
 */
class c_ImagePool{
	java.util.HashMap<String,c_Image> m_images=new java.util.HashMap<String,c_Image>();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_getCached(String t_path,String t_unused,int t_frames,int t_flags){
		c_Image t_img=m_images.get(t_path);
		if(t_img==null){
			t_img=bb_graphics.g_LoadImage(t_path,t_frames,t_flags);
			m_images.put(t_path,t_img);
		}
		return t_img;
	}
}
