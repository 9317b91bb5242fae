/*
 * Base for screens that show one fragment: onCreate inflates the shared layout and adds the
 * subclass's fragment only if the container does not already hold one.
 */
package com.lorveza.loader;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/**
 * Activity holding one fragment, the one that createFragment() gives.
 */
public abstract class SingleFragmentActivity extends FragmentActivity {

    /**
     * Called only when the container is empty, so it should return a new fragment each time.
     */
    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set first, so views added later lie over the fragment.
        setContentView(R.layout.activity_fragment);

        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change the FragmentManager puts the old fragment back on its own,
        // and adding another one then would stack two in the container.
        if (fm.findFragmentById(R.id.fragment_container) == null) {
            fm.beginTransaction().add(R.id.fragment_container, createFragment()).commit();
        }
    }
}
