/*
 * JUnit 4 tests of matrixDeal. Each test writes a fresh folder of text matrices under the
 * TemporaryFolder rule, calls one method, and checks the written lines or the thrown MWException.
 * The constructors used vary between the default, a resource path and explicit MWComponentOptions.
 */
package norratia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class matrixDealTest
{
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Arguments alternate file name and contents, so an odd count would index past the end. Each
     * file goes into one new temp folder, whose path is returned.
     */
    private String matrices(String... namesAndRows) throws IOException
    {
        File folder = temp.newFolder();
        for (int i = 0; i < namesAndRows.length; i += 2) {
            Files.write(new File(folder, namesAndRows[i]).toPath(), namesAndRows[i + 1].getBytes());
        }
        return folder.getPath();
    }

    private static List<String> lines(String folder, String name) throws IOException
    {
        return Files.readAllLines(new File(folder, name).toPath());
    }

    @Test
    public void sizeMaxMinReturnsTheExtremesWithTheFirstFileHavingEach() throws Exception
    {
        // a.txt and c.txt share the fewest rows: the first in dir order names it.
        String source = matrices("a.txt", "1 2 3\n4 5 6\n", "b.txt", "1\n2\n3\n4\n", "c.txt", "1 2 3 4 5\n6 7 8 9 0\n");
        String info = new File(temp.getRoot(), "info.txt").getPath();
        Object[] result = new matrixDeal().size_maxmin_Method(8, source, info);
        // Order is min rows, min columns, max rows, max columns as doubles, then the file holding
        // each. a.txt has 2 rows, b.txt has 1 column and 4 rows, and c.txt has 5 columns.
        assertArrayEquals(new Object[]{2.0, 1.0, 4.0, 5.0, "a.txt", "b.txt", "b.txt", "c.txt"}, result);
        // Each info line reads name, rows, columns.
        assertEquals(Arrays.asList("a.txt 2 3", "b.txt 4 1", "c.txt 2 5"), lines(temp.getRoot().getPath(), "info.txt"));
    }

    @Test
    public void add1CutsLargerMatricesAndFillsSmallerOnesWithOnes() throws Exception
    {
        String source = matrices("small.txt", "5 6\n", "large.txt", "1 2 3 4\n5 6 7 8\n9 10 11 12\n");
        String target = new File(temp.getRoot(), "add1").getPath();
        new matrixDeal("src/main/resources/norratia").transferMetrixMethodAdd1(source, target, 2, 3);
        // small.txt is 1x2 and is padded to 2x3 with ones. large.txt is 3x4 and keeps only its
        // top-left 2x3 block.
        assertEquals(Arrays.asList("5 6 1", "1 1 1"), lines(target, "small.txt"));
        assertEquals(Arrays.asList("1 2 3", "5 6 7"), lines(target, "large.txt"));
    }

    @Test
    public void tileRepeatsTheMatrixAndCutsItFromTheBundledFunctions() throws Exception
    {
        String source = matrices("m.txt", "1 2\n3 4\n");
        String target = new File(temp.getRoot(), "tile").getPath();
        // The options give only a fresh extract folder and a null source. So the test expects
        // matrixDeal to supply the bundled functions itself.
        MWComponentOptions options = new MWComponentOptions(new MWCtfExtractLocation(temp.newFolder().getPath()), null);
        new matrixDeal(options).transferMetrixMethodTile(source, target, 3, 5);
        // The 2x2 matrix is repeated and cut to 3x5. Cell (i, j) takes source cell (i mod 2, j mod
        // 2), so row 3 repeats row 1.
        assertEquals(Arrays.asList("1 2 1 2 1", "3 4 3 4 3", "1 2 1 2 1"), lines(target, "m.txt"));
    }

    @Test
    public void mainWritesTheInfoFile() throws Exception
    {
        String source = matrices("a.txt", "1 2 3\n");
        String info = new File(temp.getRoot(), "info.txt").getPath();
        // main gets the folder and info path as command-line strings. Only the written file is
        // checked.
        matrixDeal.main(new String[]{source, info});
        assertEquals(Arrays.asList("a.txt 1 3"), lines(temp.getRoot().getPath(), "info.txt"));
    }

    @Test
    public void sizeMaxMinOnAFolderWithoutMatricesNamesTheFolder() throws Exception
    {
        // The folder's only file is a .csv, so the method finds no matrices.
        String empty = matrices("notes.csv", "1 2\n");
        MWException error = assertThrows(MWException.class, () -> new matrixDeal().size_maxmin_Method(8, empty, "info.txt"));
        // The message is passed as the assertion text, so a failure shows it.
        assertTrue(error.getMessage(), error.getMessage().contains(empty));
    }

    @Test
    public void disposeAllInstancesDisposesEveryInstance() throws Exception
    {
        matrixDeal first = new matrixDeal();
        matrixDeal second = new matrixDeal();
        // After this static call, each earlier instance must reject calls with MWException.
        matrixDeal.disposeAllInstances();
        String source = matrices("a.txt", "1\n");
        for (matrixDeal instance : Arrays.asList(first, second)) {
            assertThrows(MWException.class, () -> instance.transferMetrixMethodAdd1(source, source, 1, 1));
        }
    }
}
