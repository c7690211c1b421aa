/*
 * Reformats a field as the user types: each '#' in the pattern takes one digit, and every other
 * character is copied as a literal. afterTextChanged rebuilds the text through formatInput, which
 * feeds the digits into Mask, which tracks the output and the cursor target. It then writes the
 * result back and moves the selection. fillBuffer strips a text to its digits in a reused buffer.
 */
package app.input.mask;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import java.util.HashSet;
import java.util.Set;

public class MaskedTextWatcher implements TextWatcher {

    public static class Mask {
        public String pattern;
        public StringBuilder output;

        /**
         * Index into pattern; it always equals output's length, since each step appends one
         * character and advances one.
         */
        public int position;
        public int selectionPosition;

        public Set<Character> allowedChars;

        public Mask(String pattern) {
            this.pattern = pattern;
            this.allowedChars = new HashSet<>();
            this.output = new StringBuilder();
            for (int i = 0, length = pattern.length(); i < length; i++) {
                char c = pattern.charAt(i);
                if (c != '#')
                    allowedChars.add(c);
            }
        }

        public void reset() {
            selectionPosition = position = 0;
            output.setLength(0);
        }

        public String getResult() {
            return output.toString();
        }

        public int getSelectionPosition() {
            return selectionPosition;
        }

        /**
         * Appends the given number to the input.
         */
        public void appendChar(char number, boolean selectThis) {
            // Literals before the next '#' are written first; once the pattern is used up, further
            // digits are dropped. With "## ##" and digits 1, 2, 3, the third call writes the
            // space, then 3, giving "12 3".
            while (position < pattern.length() && pattern.charAt(position) != '#') {
                output.append(pattern.charAt(position));
                position++;
            }

            if (position >= pattern.length()) {
                return;
            }

            output.append(number);

            position += 1;
            // The cursor goes right after this digit, and the literals that follow are written now
            // so they sit behind it.
            if (selectThis) {
                selectionPosition = position;

                while (position < pattern.length() && pattern.charAt(position) != '#') {
                    output.append(pattern.charAt(position));
                    position++;
                }
            }
        }

        public boolean isDigit(char ch) {
            return Character.isDigit(ch);
        }

    }

    public Mask mask;
    public Editable editable;
    public boolean isUpdating = false;

    public MaskedTextWatcher(String mask) {
        this.mask = new Mask(mask);
        editable = new SpannableStringBuilder("");
    }

    public Editable updateBuffer(CharSequence s) {
        fillBuffer(s);
        return editable;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public synchronized void afterTextChanged(Editable s) {
        // The replace below fires this watcher again; the flag makes that nested call return at
        // once.
        if (isUpdating) {
            return;
        }

        String cardNumber = formatInput(s, Selection.getSelectionEnd(s));

        if (cardNumber != null) {
            int selectionPos = mask.getSelectionPosition();
            isUpdating = true;
            s.replace(0, s.length(), cardNumber, 0, cardNumber.length());
            // The selection moves only if the text was stored exactly as built, so the position
            // points at the right characters.
            if (cardNumber.equals(s.toString())) {
                Selection.setSelection(s, selectionPos);
            }
            isUpdating = false;
        }
    }

    /**
     * Each digit waits in curChar until the next digit or the end, so its append knows whether the
     * cursor was at or after it; 0 means none pending. With "## ##", input "12" and the cursor at
     * 2, the result is "12 " with the selection at 2.
     */
    public final String formatInput(CharSequence input, int cursorPos) {
        char curChar = 0;
        cursorPos--;
        boolean selectThis = false;
        mask.reset();

        for (int i = 0, n = input.length(); i < n; i++) {
            char ch = input.charAt(i);

            if (mask.isDigit(ch)) {
                if (curChar != 0) {
                    mask.appendChar(curChar, selectThis);
                    selectThis = false;
                }
                curChar = ch;
            }

            if (i == cursorPos)
                selectThis = true;
        }
        if (curChar != 0) {
            mask.appendChar(curChar, selectThis);
        }

        return mask.getResult();
    }

    /**
     * Keeps only the digits of chars in the editable that updateBuffer returns; each call clears
     * the previous content.
     */
    public void fillBuffer(CharSequence chars) {
        editable.clear();

        for (int i = 0, n = chars.length(); i < n; i++) {
            char c = chars.charAt(i);
            if (mask.isDigit(c)) {
                editable.append(c);
            }
        }
    }

}
