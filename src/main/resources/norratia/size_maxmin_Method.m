function [min_x, min_y, max_x, max_y, min_x_name, min_y_name, max_x_name, max_y_name] = size_maxmin_Method(sourcePath, targetPath)
% Reads every .txt matrix in the folder sourcePath and writes one line a matrix to the text file
% targetPath: '<file name> <rows> <columns>'. Returns the fewest and the most rows (x) and
% columns (y) among them, and the name of the first file, in dir order, that has each.
files = dir(fullfile(sourcePath, '*.txt'));
if isempty(files)
    error('norratia:noMatrix', 'no .txt matrix file in folder %s', sourcePath);
end
fid = fopen(targetPath, 'w');
for k = 1:numel(files)
    name = files(k).name;
    [x, y] = size(load(fullfile(sourcePath, name)));
    fprintf(fid, '%s %d %d\n', name, x, y);
    if k == 1 || x < min_x, min_x = x; min_x_name = name; end
    if k == 1 || y < min_y, min_y = y; min_y_name = name; end
    if k == 1 || x > max_x, max_x = x; max_x_name = name; end
    if k == 1 || y > max_y, max_y = y; max_y_name = name; end
end
fclose(fid);
end
