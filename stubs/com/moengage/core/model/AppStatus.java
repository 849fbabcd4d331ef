/*
 * Stand-in for AppStatus of the MoEngage analytics and push SDK (com.moengage), which no registry
 * here serves. Written from the app's calls: a fresh install or an update.
 */
package com.moengage.core.model;

public enum AppStatus {
    INSTALL, UPDATE
}
