// Stand-in for the Scoreloop SDK, an outside SDK that cannot be had (see stubs/README.md).
package com.scoreloop.client.android.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.prirevan.runner.R;
import com.scoreloop.client.android.ui.framework.ScreenActivity;

/** Lists the scores submitted in this process, best first. */
public class LeaderboardsScreenActivity extends ScreenActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Scores come from this process's list, not from the Scoreloop server as in the real SDK.
		List<Double> scores = new ArrayList<Double>(ScoreloopManagerSingleton.get().scores);
		Collections.sort(scores, Collections.reverseOrder());
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < scores.size(); i++) rows.add((i + 1) + ".  " + scores.get(i).longValue());
		((ListView) findViewById(R.id.list)).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}
}
