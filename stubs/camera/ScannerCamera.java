// Stands in for the device camera behind zxing's scanner view (com.journeyapps.barcodescanner.BarcodeView),
// which can't be had here. A code held up to it becomes a preview frame showing the code as a QR code; the
// frame is read as the view's decoder thread reads camera frames (its decoder factory, the frame's crop), and
// what is read reaches the view's result handler as that thread hands it on, and so the BarcodeCallback the
// view is armed with (decodeSingle/decodeContinuous).
package camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.SourceData;

import java.util.Arrays;
import java.util.HashMap;

public final class ScannerCamera {

    private static final int FRAME_SIZE = 240;

    private ScannerCamera() {
    }

    /** The scanner view sees the code: true when its decoder read the frame and the result was handed on. */
    public static boolean show(BarcodeView scanner, String code) throws WriterException, ReflectiveOperationException {
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, FRAME_SIZE, FRAME_SIZE);
        // An NV21 preview frame: the grey picture, then its colour half at neutral.
        byte[] frame = new byte[FRAME_SIZE * FRAME_SIZE * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < FRAME_SIZE; y++) {
            for (int x = 0; x < FRAME_SIZE; x++) {
                frame[y * FRAME_SIZE + x] = matrix.get(x, y) ? 0 : (byte) 255;
            }
        }
        SourceData sourceData = new SourceData(frame, FRAME_SIZE, FRAME_SIZE, ImageFormat.NV21, 0);
        sourceData.setCropRect(new Rect(0, 0, FRAME_SIZE, FRAME_SIZE));
        Result result = scanner.getDecoderFactory().createDecoder(new HashMap<>()).decode(sourceData.createSource());
        if (result == null) {
            return false;
        }
        java.lang.reflect.Field resultHandler = BarcodeView.class.getDeclaredField("resultHandler");
        resultHandler.setAccessible(true);
        Message.obtain((Handler) resultHandler.get(scanner), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(result, sourceData)).sendToTarget();
        return true;
    }
}
