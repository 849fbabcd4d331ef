/*
 * Stand-in for Conversation of the CometChat Pro chat SDK (com.cometchat.pro), which no registry
 * here serves. The app only names the type (a data-binding variable).
 */
package com.cometchat.pro.models;

public class Conversation {
}
