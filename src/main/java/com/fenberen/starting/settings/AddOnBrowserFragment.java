/*
 * Abstract base for a grid screen that lists add-ons from a factory supplied by the subclass and
 * tracks which ones are enabled. The constructor fixes the selection mode. onCreate gets the
 * preferences, the factory and the column count. onViewCreated builds the grid with its adapter,
 * span lookup and drag helper, and onResume reloads the add-on list and enabled ids and refreshes
 * the grid. AddOnItemAdapter, AddOnSpanSizeLookup and AddOnDragCallback read and change the
 * package-private fields directly.
 */
package com.fenberen.starting.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.fenberen.addons.AddOnItem;
import com.fenberen.addons.AddOnsFactory;
import com.fenberen.addons.MultipleAddOnsFactory;
import com.fenberen.addons.SingleAddOnsFactory;
import com.fenberen.myphotokeyboard.R;
import com.fenberen.util.AppLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AddOnBrowserFragment<E extends AddOnItem> extends Fragment {
    RecyclerView recyclerView;

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Ids of enabled add-ons; refilled from the factory on every resume and added to by drag
     * moves.
     */
    final Set<CharSequence> selectedNames = new HashSet<CharSequence>();
    /**
     * Add-ons in display order; the adapter, span lookup and drag callback index into it, and
     * onMove reorders it in place.
     */
    final List<E> addOns = new ArrayList<E>();
    AddOnsFactory<E> addOnsFactory;

    private final String prefKey;
    private final int viewType;
    final boolean singleSelection;
    private final boolean simulatedTyping;

    /**
     * getDragFlags is called here while the base part of the object is still being constructed, so
     * an override must return a constant and not read subclass fields.
     */
    private final ItemTouchHelper.Callback dragCallback = new AddOnDragCallback(this, getDragFlags());
    private final ItemTouchHelper touchHelper = new ItemTouchHelper(dragCallback);
    private final boolean tweaksEnabled;

    /**
     * Default until onCreate reads it from resources; it must be set before the layout manager is
     * built.
     */
    int columnCount = 2;

    protected abstract AddOnsFactory<E> createAddOnsFactory();

    protected AddOnBrowserFragment(String prefKey, int viewType, boolean singleSelection, boolean simulatedTyping, boolean tweaksEnabled) {
        // Single selection cannot be combined with drag flags, and simulated typing needs single
        // selection; either mismatch throws before the fragment is used.
        if (singleSelection && getDragFlags() != 0)
            throw new IllegalStateException("Does not support drag operations (and order) with a single selection list");
        this.prefKey = prefKey;
        this.singleSelection = singleSelection;
        this.simulatedTyping = simulatedTyping;
        this.tweaksEnabled = tweaksEnabled;
        if (simulatedTyping && !singleSelection)
            throw new IllegalStateException("only supporting simulated-typing in single-selection setup!");
        this.viewType = viewType;
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        prefsEditor = prefs.edit();

        addOnsFactory = createAddOnsFactory();

        // The factory type must match the mode, since the drag callback casts the factory to
        // MultipleAddOnsFactory whenever singleSelection is false.
        if (singleSelection && !(addOnsFactory instanceof SingleAddOnsFactory))
            throw new IllegalStateException("In single-selection state, factor must be SingleAddOnsFactory!");
        if (!singleSelection && !(addOnsFactory instanceof MultipleAddOnsFactory))
            throw new IllegalStateException("In multi-selection state, factor must be MultipleAddOnsFactory!");

        Resources res = getResources();
        // Read here because onCreate runs before onViewCreated, where the grid layout manager
        // takes this column count.
        columnCount = res.getInteger(R.integer.add_on_items_columns);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(singleSelection
                        ? R.layout.add_on_browser_single_selection_layout
                        : R.layout.add_on_browser_multiple_selection_layout,
                container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context appContext = getActivity().getApplicationContext();
        // Look up the AdView as a resource and load a request.

		MobileAds.initialize(appContext);
	       // Both layouts must contain adView and recycler_view, as neither lookup result is
	       // checked for null.
	       AdView adView = (AdView) view.findViewById(R.id.adView);
	        adView.loadAd(new AdRequest.Builder().build());

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);

        GridLayoutManager layoutManager
                = new GridLayoutManager(appContext, columnCount, GridLayoutManager.VERTICAL, false);
        // The span lookup lets the position equal to the add-on count fill a whole row.
        layoutManager.setSpanSizeLookup(new AddOnSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);
        final AddOnItemAdapter adapter = new AddOnItemAdapter(this);
        recyclerView.setAdapter(adapter);

        // Attaching the helper applies the flags from getDragFlags; with the default of 0, no item
        // can be dragged.
        touchHelper.attachToRecyclerView(recyclerView);
    }

    protected int getDragFlags() {
        return 0;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The constructor always turns the options menu on. The tweaks item is shown only when
        // tweaksEnabled was passed as true.
        if (hasOptionsMenu()) {
            inflater.inflate(R.menu.add_on_selector_menu, menu);
            menu.findItem(R.id.add_on_market_search_menu_option).setVisible(true);
            menu.findItem(R.id.tweaks_menu_option).setVisible(tweaksEnabled);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The list and the enabled set are rebuilt from the factory on each resume, so changes
        // made elsewhere show up; recyclerView is already set because onViewCreated runs before
        // onResume.
        addOns.clear();
        addOns.addAll(addOnsFactory.getAllAddOns());

        selectedNames.clear();
        selectedNames.addAll(addOnsFactory.getEnabledIds());

        AppLog.resume();
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
