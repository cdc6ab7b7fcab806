/*
 * Callback interface that receives an image finished by an asynchronous loader, together with its
 * path.
 */
package com.valnomex.tower.premium;

interface c_IOnLoadImageComplete
{
	void p_OnLoadImageComplete(c_Image t_image,String t_path,c_AsyncImageLoader t_source);
}
