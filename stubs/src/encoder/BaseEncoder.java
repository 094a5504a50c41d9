// Stand-in for ZXing's DataMatrix encoder internals (renamed): compile-only, neutral bodies.
package encoder;

public class BaseEncoder {
    public static class SymbolInfo {
        public int dataCapacity;
    }
    public static class BarcodeReader {
        public String msg = "";
        public int pos;
        public int newEncoding = -1;
        public SymbolInfo symbolInfo = new SymbolInfo();
        public StringBuilder codewords = new StringBuilder();
        /**
         * Always false; ZXing's EncoderContext is true while pos is before the message end.
         */
        public boolean hasMoreCharacters() { return false; }
        public char getCurrentChar() { return 0; }
        public void updateSymbolInfo() {}
        public int getCodewordCount() { return 0; }
        public int getRemainingCharacters() { return 0; }
    }
    public BaseEncoder(int id) {}
    public int getBlockSize() { return 0; }
    public void encode(BarcodeReader reader) {}
    public int appendCharacter(char c, StringBuilder buffer) { return 0; }
    public void finishEncoding(BarcodeReader reader, StringBuilder buffer) {}
    public static void writeNextTriplet(BarcodeReader reader, StringBuilder buffer) {}
}
