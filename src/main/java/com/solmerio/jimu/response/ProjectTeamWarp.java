/*
 * Wraps the team list answer around its data; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class ProjectTeamWarp<T> {
}
