// Stand-in for the device's gallery and camera (not to be had under Robolectric): hands back the files given to it.
package devicehost;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Answers a gallery pick (ACTION_GET_CONTENT) with the given files, one or, when the request allows several, all,
 * and a camera shot (ACTION_IMAGE_CAPTURE) by writing the first given file where the request says; cancelled when
 * no file is given.
 */
public class PhotoHostActivity extends Activity {

    private static final List<File> GIVEN = new ArrayList<>();

    /**
     * The files the next pick or shot hands back.
     */
    public static void give(File... files) {
        GIVEN.clear();
        GIVEN.addAll(Arrays.asList(files));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        if (GIVEN.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try {
                new File(output.getPath()).getParentFile().mkdirs();
                Files.copy(GIVEN.get(0).toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                setResult(RESULT_OK);
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        } else {
            Intent result = new Intent().setData(Uri.fromFile(GIVEN.get(0)));
            if (request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)) {
                ClipData clipData = ClipData.newRawUri(null, Uri.fromFile(GIVEN.get(0)));
                for (File file : GIVEN.subList(1, GIVEN.size())) {
                    clipData.addItem(new ClipData.Item(Uri.fromFile(file)));
                }
                result.setClipData(clipData);
            }
            setResult(RESULT_OK, result);
        }
        GIVEN.clear();
        finish();
    }
}
