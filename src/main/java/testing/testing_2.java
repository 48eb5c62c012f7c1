/*
 * Prints the file URI built from one hard-coded path.
 */
package testing;

import java.io.File;

public class testing_2 {
    public static void main(String[] args) {
        String url = "c:\\Users\\SampleUser\\Desktop\\test 01.m4a";
        // toURI encodes the space as %20.
        System.out.println(new File(url).toURI().toString());
    }
}
