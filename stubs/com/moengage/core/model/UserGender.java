/*
 * Stand-in for UserGender of the MoEngage analytics and push SDK (com.moengage), which no registry
 * here serves. Written from the app's calls.
 */
package com.moengage.core.model;

public enum UserGender {
    MALE, FEMALE
}
