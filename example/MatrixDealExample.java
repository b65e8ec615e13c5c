/*
 * Builds the output folder, then runs three methods of one matrixDeal instance on the matrices
 * folder. The first writes sizes.txt and returns eight values, which are printed with labels. The
 * next two write into the add1 and tile subfolders at the given size. The instance is disposed in
 * finally, even when a call throws.
 */
import norratia.matrixDeal;

import java.io.File;

/**
 * Runs the component's three functions on a folder of matrices:
 * java -cp target/norratia-1.0.jar example/MatrixDealExample.java <matrices folder> <output folder> <rows> <columns>
 */
public class MatrixDealExample
{
    public static void main(String[] args) throws Exception
    {
        String matrices = args[0];
        File output = new File(args[1]);
        int rows = Integer.parseInt(args[2]);
        int columns = Integer.parseInt(args[3]);
        output.mkdirs();
        matrixDeal deal = new matrixDeal();
        try {
            Object[] sizes = deal.size_maxmin_Method(8, matrices, new File(output, "sizes.txt").getPath());
            // Labels follow the positions of the returned array, so the loop reads sizes[0] to
            // sizes[7].
            String[] names = {"min_x", "min_y", "max_x", "max_y", "min_x_name", "min_y_name", "max_x_name", "max_y_name"};
            for (int i = 0; i < names.length; i++) {
                System.out.println(names[i] + " = " + sizes[i]);
            }
            deal.transferMetrixMethodAdd1(matrices, new File(output, "add1").getPath(), rows, columns);
            deal.transferMetrixMethodTile(matrices, new File(output, "tile").getPath(), rows, columns);
        } finally {
            deal.dispose();
        }
    }
}
