/*
 * A plain record of tag, title and content, made Serializable so a whole item can travel in an
 * intent extra.
 */
package com.obdario.vanosdq.vnaosdq.entity;

import java.io.Serializable;

/** 图片（content为assets图片名）、文章或聊天短语 */
public class DataModel implements Serializable {
    public String tag;
    public String title;
    public String content;
}
