package app.barcode;

import com.google.gson.internal.b_2;

import encoder.BaseEncoder;

public final class BarcodeEncoder extends BaseEncoder {
    public BarcodeEncoder() {
        super(8);
    }

    @Override
    public int getBlockSize() {
        return 3;
    }

    @Override
    public void encode(BarcodeReader barcodeReader) {
        StringBuilder msgBuf = new StringBuilder();
        while (barcodeReader.hasMoreCharacters()) {
            char c = barcodeReader.getCurrentChar();
            barcodeReader.pos++;
            appendCharacter(c, msgBuf);
            if (msgBuf.length() % 3 == 0) {
                BaseEncoder.writeNextTriplet(barcodeReader, msgBuf);
                int newMode = b_2.K(barcodeReader.msg, barcodeReader.pos, 3);
                if (newMode != 3) {
                    barcodeReader.newEncoding = 0;
                    break;
                }
            }
        }
        finishEncoding(barcodeReader, msgBuf);
    }

    @Override
    public int appendCharacter(char c, StringBuilder resultBuffer) {
        switch (c) {
            case ' ':
                resultBuffer.append('\u0003');
                return 1;
            case '*':
                resultBuffer.append('\u0001');
                return 1;
            case '>':
                resultBuffer.append('\u0002');
                return 1;
            case '\r':
                resultBuffer.append('\u0000');
                return 1;
        }
        if (c >= '0' && c <= '9') {
            resultBuffer.append((char) (c - '0' + 4));
        } else if (c >= 'A' && c <= 'Z') {
            resultBuffer.append((char) (c - 'A' + 14));
        } else {
            b_2.B(c);
            throw null;
        }
        return 1;
    }

    @Override
    public void finishEncoding(BarcodeReader barcodeReader, StringBuilder resultBuffer) {
        barcodeReader.updateSymbolInfo();
        int available = barcodeReader.symbolInfo.dataCapacity - barcodeReader.getCodewordCount();
        int count = resultBuffer.length();
        barcodeReader.pos -= count;
        if (barcodeReader.getRemainingCharacters() > 1 || available > 1
                || barcodeReader.getRemainingCharacters() != available) {
            barcodeReader.codewords.append((char) 254);
        }
        if (barcodeReader.newEncoding < 0) {
            barcodeReader.newEncoding = 0;
        }
    }
}
