/*
 * Shows the main menu and turns its three button presses into activity launches. onCreateView
 * binds the buttons with this fragment as their listener. If setup throws, the error is logged and
 * the view is still returned, possibly with some buttons unbound.
 */
package app.arrows;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.zenrodor.mn.arrownumbers.ActAbout;
import com.zenrodor.mn.arrownumbers.ActConfigureGame;
import com.zenrodor.mn.arrownumbers.ActRules;
import com.zenrodor.mn.arrownumbers.R;

import util.AppDatabase;

public class MainMenuFragment extends Fragment implements View.OnClickListener {
    public Button newGameButton;
    public Button rulesButton;
    public Button aboutButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_mainpage, container, false);
        try {
            AppDatabase.initialize(getActivity().getApplicationContext());
            newGameButton = (Button) view.findViewById(R.id.cmdNewGame);
            rulesButton = (Button) view.findViewById(R.id.cmdRules);
            aboutButton = (Button) view.findViewById(R.id.cmdAbout);
            newGameButton.setOnClickListener(this);
            rulesButton.setOnClickListener(this);
            aboutButton.setOnClickListener(this);
        } catch (Exception ex) {
            androidx.activity.result.d_2.w(ex, "ERROR");
        }

        return view;
    }

    public void onClick(final View view) {
        int id = view.getId();
        Intent intent = null;
        // A new game is started through the hosting activity's startActivityForResult with request
        // code 0, so the result goes to that activity. The rules and about screens are started
        // without a result.
        if (id == R.id.cmdNewGame) {
            intent = new Intent(getActivity(), ActConfigureGame.class);
            getActivity().startActivityForResult(intent, 0);
            return;
        } else if (id == R.id.cmdRules) {
            intent = new Intent(getActivity(), ActRules.class);
        } else if (id == R.id.cmdAbout) {
            intent = new Intent(getActivity(), ActAbout.class);
        }

        // A click from a view with any other id leaves intent null, and nothing is launched.
        if (intent != null)
            startActivity(intent);
    }

}
