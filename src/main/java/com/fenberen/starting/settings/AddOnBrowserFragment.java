package com.fenberen.starting.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.bs;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.dv;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.e_2;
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

/**
 * Grid of add-ons from one factory, with selection and optional drag reordering. The position
 * equal to addOns.size() is a full-width trailing row.
 */
public abstract class AddOnBrowserFragment<E extends AddOnItem> extends Fragment {
    RecyclerView recyclerView;

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    final Set<CharSequence> selectedNames = new HashSet<CharSequence>();
    final List<E> addOns = new ArrayList<E>();
    AddOnsFactory<E> addOnsFactory;

    private final String prefKey;
    private final int viewType;
    final boolean singleSelection;
    private final boolean simulatedTyping;

    /**
     * getDragFlags runs during field initialisation, before subclass fields are set, so overrides
     * must return a constant.
     */
    private final android.support.v7.widget.a.g dragCallback = new AddOnDragCallback(this, getDragFlags());
    private final android.support.v7.widget.a.a touchHelper = new android.support.v7.widget.a.a(dragCallback);
    private final boolean tweaksEnabled;

    /**
     * Default until a(Bundle) reads it from resources; it must be set before the layout manager is
     * built.
     */
    int columnCount = 2;

    protected abstract AddOnsFactory<E> createAddOnsFactory();

    /**
     * Simulated typing requires single selection, and single selection forbids drag flags; any
     * other mix throws IllegalStateException.
     */
    protected AddOnBrowserFragment(String prefKey, int viewType, boolean singleSelection, boolean simulatedTyping, boolean tweaksEnabled) {
        if (singleSelection && getDragFlags() != 0)
            throw new IllegalStateException("Does not support drag operations (and order) with a single selection list");
        this.prefKey = prefKey;
        this.singleSelection = singleSelection;
        this.simulatedTyping = simulatedTyping;
        this.tweaksEnabled = tweaksEnabled;
        if (simulatedTyping && !singleSelection)
            throw new IllegalStateException("only supporting simulated-typing in single-selection setup!");
        this.viewType = viewType;
        // mark the options menu as enabled and refresh it when the fragment is already shown
        if (!E) {
            E = true;
            if (d() && !A) {
                t.d();
            }
        }
    }

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        prefs = PreferenceManager.getDefaultSharedPreferences(b().getApplicationContext());
        prefsEditor = prefs.edit();

        addOnsFactory = createAddOnsFactory();

        // AddOnDragCallback casts to MultipleAddOnsFactory when not in single selection; this
        // check keeps that cast valid.
        if (singleSelection && !(addOnsFactory instanceof SingleAddOnsFactory))
            throw new IllegalStateException("In single-selection state, factor must be SingleAddOnsFactory!");
        if (!singleSelection && !(addOnsFactory instanceof MultipleAddOnsFactory))
            throw new IllegalStateException("In multi-selection state, factor must be MultipleAddOnsFactory!");

        Resources res = c();
        columnCount = res.getInteger(R.integer.add_on_items_columns);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        // Both layouts must provide the adView and recycler_view views looked up below.
        return inflater.inflate(singleSelection
                        ? R.layout.add_on_browser_single_selection_layout
                        : R.layout.add_on_browser_multiple_selection_layout,
                container, false);
    }

    @Override
    public final void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        Context appContext = b().getApplicationContext();
        // Look up the AdView as a resource and load a request.

        Context applicationcontext = b().getApplicationContext();
        String app_id = c().getString(R.string.appid);
		com.google.android.gms.ads.j.a(applicationcontext);
	       AdView DefalutAd2 = (AdView) view.findViewById(R.id.adView);
	        DefalutAd2.a(new e_2().a());

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);

        GridLayoutManager layoutManager
                = new GridLayoutManager(appContext, columnCount, 1, false);
        // Position addOns.size() spans all columnCount columns; with 2 columns and 5 add-ons,
        // position 5 takes a whole row.
        layoutManager.g = new AddOnSpanSizeLookup(this);
        recyclerView.setLayoutManager(layoutManager);
        final AddOnItemAdapter adapter = new AddOnItemAdapter(this);
        recyclerView.setAdapter(adapter);

        // attach the drag helper to the list, detaching it from any previous one
        android.support.v7.widget.a.a helper = touchHelper;
        RecyclerView target = recyclerView;
        // Only re-attaches when the target changes, so a repeat call with the same list adds no
        // second decoration or listener.
        if (helper.q != target) {
            // Detaching undoes attaching: the decoration, the touch listener and the child-attach
            // listener are removed, then list o is cleared and the helper state reset.
            if (helper.q != null) {
                RecyclerView oldView = helper.q;
                if (oldView.f != null) {
                    oldView.f.a("Cannot remove item decoration during a scroll  or layout");
                }
                oldView.g.remove(helper);
                if (oldView.g.isEmpty()) {
                    oldView.setWillNotDraw(bs.a(oldView) == 2);
                }
                oldView.g();
                oldView.requestLayout();
                RecyclerView listenerView = helper.q;
                dv touchListener = helper.w;
                listenerView.h.remove(touchListener);
                if (listenerView.i == touchListener) {
                    listenerView.i = null;
                }
                RecyclerView childView = helper.q;
                if (childView.l != null) {
                    childView.l.remove(helper);
                }
                for (int index = helper.o.size() - 1; index >= 0; index--) {
                    android.support.v7.widget.a.g.b(helper.o.get(0).h);
                }
                helper.o.clear();
                helper.t = null;
                helper.u = -1;
                helper.a();
            }
            helper.q = target;
            if (helper.q != null) {
                Resources resources = target.getResources();
                // Velocity thresholds and touch slop are read from the new list's resources and
                // context on each attach.
                helper.e = resources.getDimension(android.support.v7.e.b.item_touch_helper_swipe_escape_velocity);
                helper.f = resources.getDimension(android.support.v7.e.b.item_touch_helper_swipe_escape_max_velocity);
                helper.p = ViewConfiguration.get(helper.q.getContext()).getScaledTouchSlop();
                RecyclerView newView = helper.q;
                if (newView.f != null) {
                    newView.f.a("Cannot add item decoration during a scroll  or layout");
                }
                // A list with decorations must draw, so willNotDraw is cleared before the first
                // one is added.
                if (newView.g.isEmpty()) {
                    newView.setWillNotDraw(false);
                }
                newView.g.add(helper);
                newView.g();
                newView.requestLayout();
                RecyclerView listenerView = helper.q;
                dv touchListener = helper.w;
                listenerView.h.add(touchListener);
                RecyclerView childView = helper.q;
                if (childView.l == null) {
                    childView.l = new ArrayList<>();
                }
                childView.l.add(helper);
                // The gesture detector is built once and reused on later attaches.
                if (helper.v == null) {
                    helper.v = new android.support.v4.view.r(helper.q.getContext(),
                            new android.support.v7.widget.a.j(helper, (byte) 0));
                }
            }
        }
    }

    /**
     * 0 means no drag. Single-selection subclasses must keep it 0 or the constructor throws.
     */
    protected int getDragFlags() {
        return 0;
    }

    @Override
    public final void a(Menu menu, MenuInflater inflater) {
        super.a(menu, inflater);
        // The constructor always sets E to true. The tweaks item is shown only when tweaksEnabled
        // was passed as true.
        if (E) {
            inflater.inflate(R.menu.add_on_selector_menu, menu);
            menu.findItem(R.id.add_on_market_search_menu_option).setVisible(true);
            menu.findItem(R.id.tweaks_menu_option).setVisible(tweaksEnabled);
        }
    }

    @Override
    public final void k() {
        super.k();

        // Rebuilt from the factory on each call rather than merged, so entries and selections no
        // longer returned are dropped.
        addOns.clear();
        addOns.addAll(addOnsFactory.getAllAddOns());

        selectedNames.clear();
        selectedNames.addAll(addOnsFactory.getEnabledIds());

        Object[] logArgs = {addOns.size(), selectedNames.size()};
        AppLog.resume();
        recyclerView.getAdapter().a_3.a();
        recyclerView.getAdapter().a_3.a();
    }
}
