/*
 * Fills the Surya Namaskar grid each time the fragment's view is made: it reads four parallel
 * string arrays, pairs entry i of each with image i into a Home item, and hands that list to a
 * GridAdapter on the grid view.
 */
package velmetia.stayfit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * This is for the Surya Namaskar grid: the twelve poses of the sequence, in order
 */
public class HomeFragment extends Fragment {
    GridView gridView;
    ArrayList<Home> list = new ArrayList<>();
    String[] name, procedure_detail, benefit_detail, depen_detail;
    /**
     * Entry i here must describe the same pose as entry i of each surya_* string array.
     */
    int[] image_id = new int[]{R.drawable.surya_step1, R.drawable.surya_step2, R.drawable.surya_step3,
            R.drawable.surya_step4, R.drawable.surya_step5, R.drawable.surya_step6, R.drawable.surya_step7,
            R.drawable.surya_step8, R.drawable.surya_step9, R.drawable.surya_step10, R.drawable.surya_step11,
            R.drawable.surya_step12};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        name = getResources().getStringArray(R.array.surya_name);
        procedure_detail = getResources().getStringArray(R.array.surya_procedure_details);
        benefit_detail = getResources().getStringArray(R.array.surya_benefit_details);
        depen_detail = getResources().getStringArray(R.array.surya_depen_details);
        // The list is a field that outlives the view, so a second onCreateView on the same
        // fragment, as after a detach and attach, would otherwise hold 24 items instead of 12.
        list.clear();
        // The name array sets the count, so the other three arrays and image_id each need at least
        // that many entries or this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < name.length; i++) {
            list.add(new Home(image_id[i], name[i], procedure_detail[i], benefit_detail[i], depen_detail[i]));
        }
        gridView = view.findViewById(R.id.grid_view);
        gridView.setAdapter(new GridAdapter(list, this));
        return view;
    }
}
