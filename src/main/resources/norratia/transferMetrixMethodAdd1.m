function transferMetrixMethodAdd1(sourcePath, targetPath, matrix_row, matrix_column)
% Writes every .txt matrix of the folder sourcePath into a file of the same name in the folder
% targetPath as a matrix_row x matrix_column matrix: the source's values where it has them, cut
% where the source is larger, and the cells beyond it filled with 1.
files = dir(fullfile(sourcePath, '*.txt'));
if ~exist(targetPath, 'dir'), mkdir(targetPath); end
for k = 1:numel(files)
    M = load(fullfile(sourcePath, files(k).name));
    rows = min(size(M, 1), matrix_row);
    columns = min(size(M, 2), matrix_column);
    T = ones(matrix_row, matrix_column);
    T(1:rows, 1:columns) = M(1:rows, 1:columns);
    dlmwrite(fullfile(targetPath, files(k).name), T, ' ');
end
end
