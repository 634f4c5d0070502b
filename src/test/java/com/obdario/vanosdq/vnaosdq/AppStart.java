/*
 * Opens each main tab in turn under Robolectric and prints the tab's label, followed by what its
 * container shows. The walk down the view tree prints a list's item count, a text view's text, and
 * searches other groups child by child.
 */
package com.obdario.vanosdq.vnaosdq;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dyulen.yud.sercc.R;

import org.junit.Test;

/** The app's start: MainActivity in Robolectric; prints what each tab shows. Run as AppStart#start. */
public class AppStart extends AppTest {

    @Test
    public void start() {
        ViewGroup tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            openTab(i);
            System.out.println("== " + ((TextView) tabs.getChildAt(i)).getText());
            print(main.findViewById(R.id.container));
        }
    }

    private static void print(View view) {
        // This is checked before ViewGroup because RecyclerView is itself a ViewGroup, so a list's
        // rows are summed up rather than printed.
        if (view instanceof RecyclerView) {
            System.out.println("list of " + ((RecyclerView) view).getAdapter().getItemCount());
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
