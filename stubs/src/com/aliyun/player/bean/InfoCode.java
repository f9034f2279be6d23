/*
 * Stand-in for Aliyun Player's InfoCode (com.aliyun.player.bean), which no registry serves: what
 * an info event tells.
 */
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
