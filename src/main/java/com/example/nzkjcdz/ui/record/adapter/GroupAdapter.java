/*
 * Declares a class with no fields or methods.
 */
package com.example.nzkjcdz.ui.record.adapter;

public class GroupAdapter {
}
