package com.valnomex.tower.premium;

// Premium build: never constructed (c_PuzzleScene.m_adDialog stays null).
class c_AdDialog extends c_Popup{
}
