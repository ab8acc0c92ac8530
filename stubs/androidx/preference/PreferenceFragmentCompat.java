// Stand-in for the preference library's preference fragment, over the platform Fragment: it shows
// the manager's screen in a ListView.
package androidx.preference;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentHostCallback;

import java.util.List;

/**
 * Extends the platform Fragment and shows rows in a ListView, whereas the library's fragment is an
 * androidx Fragment that uses a RecyclerView.
 */
public abstract class PreferenceFragmentCompat extends Fragment {
    /** The preference manager, made before onCreatePreferences runs. */
    public PreferenceManager mPreferenceManager;
    /** Whether the manager has a screen to show. */
    public boolean mHavePrefs;
    /** Whether the list is made. */
    public boolean mInitDone;
    /** The host while attached, null otherwise. */
    public FragmentHostCallback mHost;
    /** Message 1 shows the manager's screen in the list. */
    public final Handler mHandler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            bind();
        }
        return true;
    });
    private ListView list;

    public abstract void onCreatePreferences(Bundle bundle, String rootKey);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHost = new FragmentHostCallback(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHost = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mPreferenceManager = new PreferenceManager();
        // Always passes a null rootKey, unlike the library, which reads it from the fragment's
        // arguments.
        onCreatePreferences(bundle, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        list = new ListView(inflater.getContext());
        list.setOnItemClickListener((parent, view, position, id) -> {
            Preference preference = (Preference) parent.getItemAtPosition(position);
            // Runs only the preference's own listener. The library's performClick also reaches the
            // fragment's onPreferenceTreeClick.
            if (preference.mEnabled && preference.mOnClickListener != null) {
                preference.mOnClickListener.onPreferenceClick(preference);
            }
        });
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (mHavePrefs) {
            bind();
        }
        mInitDone = true;
    }

    public Context requireContext() {
        if (getContext() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return getContext();
    }

    public Activity requireActivity() {
        if (getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return getActivity();
    }

    private void bind() {
        List<Preference> items = mPreferenceManager.mPreferenceScreen.children;
        mPreferenceManager.adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    row = LayoutInflater.from(parent.getContext())
                            .inflate(android.R.layout.simple_list_item_2, parent, false);
                }
                Preference preference = items.get(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(preference.title);
                ((TextView) row.findViewById(android.R.id.text2)).setText(preference.summary);
                // Greyed out when disabled.
                row.setAlpha(preference.mEnabled ? 1f : 0.4f);
                return row;
            }
        };
        list.setAdapter(mPreferenceManager.adapter);
    }
}
