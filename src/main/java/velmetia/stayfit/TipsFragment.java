/*
 * Builds the mudra list from four string-array resources and a fixed drawable array, pairing
 * entries by index, and hands it to a TipsAdapter in a vertical RecyclerView. The list is rebuilt
 * each time the view is created.
 */
package velmetia.stayfit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * This is for mudra's fragment layout
 */

public class TipsFragment extends Fragment {
    RecyclerView recyclerView_t;
    RecyclerView.Adapter adapter_t;
    RecyclerView.LayoutManager layoutManager_t;

    ArrayList<Tips> list_t = new ArrayList<>();
    String name[],step_detail[],benefit_detail[],duration_detail[];
    /**
     * The order must match the string arrays, because element i is the image for name i. There are
     * ten drawables.
     */
    int[] img_id = new int[] {R.drawable.mudra_gyan, R.drawable.mudra_vayu,
    R.drawable.mudra_shunya,R.drawable.mudra_prithvi,R.drawable.mudra_surya,R.drawable.mudra_varun,R.drawable.mudra_apan,
    R.drawable.mudra_apan_vayu,R.drawable.mudra_prana,R.drawable.mudra_linga1};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.tips_fragment,container,false);
        int index=0;
        name=getResources().getStringArray(R.array.mudra_name);
        step_detail=getResources().getStringArray(R.array.mudra_step_details);
        benefit_detail=getResources().getStringArray(R.array.mudra_benefit_details);
        duration_detail=getResources().getStringArray(R.array.mudra_duration_details);
        // Clearing first stops the entries from doubling when the view is recreated while this
        // fragment instance, and its list field, survive.
        list_t.clear();
        // The loop runs once per name, so the other three arrays and img_id need at least as many
        // entries. For example, an 11th name would read img_id[10] and throw
        // ArrayIndexOutOfBoundsException.
        for(String n:name)
        {
            Tips tip = new Tips(img_id[index],n,step_detail[index],benefit_detail[index],duration_detail[index]);
            index++;
            list_t.add(tip);
        }

        recyclerView_t=v.findViewById(R.id.recycler_view_tips);
        layoutManager_t= new LinearLayoutManager(getActivity());
        recyclerView_t.setLayoutManager(layoutManager_t);
        // This tells RecyclerView that changes to the items do not alter its own size, so it can
        // skip a full relayout.
        recyclerView_t.setHasFixedSize(true);

        // The Activity is passed as the context because the adapter casts it to Activity for the
        // click transition.
        adapter_t = new TipsAdapter(list_t,getActivity());
        recyclerView_t.setAdapter(adapter_t);



        return v;
    }
}
